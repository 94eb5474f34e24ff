// Stand-in for AndroidEventBus (org.simple.eventbus) ThreadMode: where a subscriber is called.
// MAIN: on the main thread (directly when posted there); POST: on the posting thread;
// ASYNC: on a background thread.
package org.simple.eventbus;

public enum ThreadMode {
    MAIN, POST, ASYNC
}
