/*
 * Adds no fields to BaseData, so a real-name submission reply carries only what BaseData holds.
 */
package com.milalin.banksteeltwo.entity;

public class SubmitRealNameInfoData extends BaseData {
}
