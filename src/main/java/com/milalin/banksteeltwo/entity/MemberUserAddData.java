/*
 * Declares no fields of its own; everything it exposes comes from BaseData.
 */
package com.milalin.banksteeltwo.entity;

public class MemberUserAddData extends BaseData {
}
