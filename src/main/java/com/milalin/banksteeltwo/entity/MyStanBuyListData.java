/*
 * Has no members of its own and exposes only what BaseData provides.
 */
package com.milalin.banksteeltwo.entity;

public class MyStanBuyListData extends BaseData {
}
