/*
 * Declares no fields or methods of its own, so it carries only what BaseData supplies.
 */
package com.milalin.banksteeltwo.entity;

public class AgentApplyData extends BaseData {
}
