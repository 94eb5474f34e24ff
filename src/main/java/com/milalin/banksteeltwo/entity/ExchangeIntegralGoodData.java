/*
 * Only names a distinct subtype of BaseData and adds no members.
 */
package com.milalin.banksteeltwo.entity;

public class ExchangeIntegralGoodData extends BaseData {
}
