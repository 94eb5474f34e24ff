/*
 * Declares no members, so an instance carries only what BaseData provides.
 */
package com.milalin.banksteeltwo.entity;

public class RegisterData extends BaseData {
}
