/*
 * Adds nothing to BaseData, so it carries only the inherited status fields.
 */
package com.milalin.banksteeltwo.entity;

public class CitysData extends BaseData {
}
