/*
 * Builds one immutable id and type pair through its constructor; there are no setters.
 */
package com.milalin.banksteeltwo.entity;

/*批量确认收货的一条：确认单id与操作类型，作为confirmList的JSON元素提交*/
public class ConfirmListData {
    private String id;
    private String type;

    /**
     * Stores both strings as given, null included.
     */
    public ConfirmListData(String id, String type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
