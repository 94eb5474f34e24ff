// Stand-in for JPush's JPushMessage (JPush is not served on Maven Central): the result of an alias or
// tag operation, handed to JPushMessageReceiver.
package cn.jpush.android.api;

import java.util.Set;

public class JPushMessage {
    private String alias;
    private Set<String> tags;
    private String checkTag;
    private boolean tagCheckStateResult;
    private int errorCode;
    private int sequence;

    public JPushMessage(int sequence, int errorCode, String alias, Set<String> tags, String checkTag, boolean tagCheckStateResult) {
        this.sequence = sequence;
        this.errorCode = errorCode;
        this.alias = alias;
        this.tags = tags;
        this.checkTag = checkTag;
        this.tagCheckStateResult = tagCheckStateResult;
    }

    public String getAlias() { return alias; }
    public Set<String> getTags() { return tags; }
    public String getCheckTag() { return checkTag; }
    public boolean getTagCheckStateResult() { return tagCheckStateResult; }
    public int getErrorCode() { return errorCode; }
    public int getSequence() { return sequence; }

    @Override
    public String toString() {
        return "JPushMessage{alias='" + alias + "', tags=" + tags + ", checkTag='" + checkTag
                + "', errorCode=" + errorCode + ", sequence=" + sequence + "}";
    }
}
