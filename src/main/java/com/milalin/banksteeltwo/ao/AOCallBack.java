/*
 * Typed callback with one handler per request outcome: an error code, an OK with no result, an OK
 * with data, or an expired token.
 */
package com.milalin.banksteeltwo.ao;

public interface AOCallBack<T> {
    // 服务器返回非200
    void dealWithException(String erroCode);

    // 服务器返回OK，无结果
    void dealWithFalse(String msg);

    // 服务器返回OK，有结果
    void dealWithTrue(T data);

    // Token失效
    void dealWithTokenFalse(String msg);
}
