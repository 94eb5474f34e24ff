// Stand-in for DCloud's ICallBack (the uni-MP SDK is not served on Maven Central).
package io.dcloud.common.DHInterface;

public interface ICallBack {
    Object onCallBack(int code, Object data);
}
