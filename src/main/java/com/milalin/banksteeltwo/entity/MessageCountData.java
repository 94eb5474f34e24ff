/*
 * Declares nothing of its own, so only BaseData's members can be reached.
 */
package com.milalin.banksteeltwo.entity;

public class MessageCountData extends BaseData {
}
