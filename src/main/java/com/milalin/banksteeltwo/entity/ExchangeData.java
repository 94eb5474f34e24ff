/*
 * Declares no members of its own; everything comes from BaseData.
 */
package com.milalin.banksteeltwo.entity;

public class ExchangeData extends BaseData {
}
