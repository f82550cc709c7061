/* Stand-in for com.tgj.library's Event (the maker's helper library is not served): the object posted on EventBus, a code plus optional data. */
package com.tgj.library.event;

public class Event<T> {

    private final int code;
    private T data;

    public Event(int code) {
        this.code = code;
    }

    public Event(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
