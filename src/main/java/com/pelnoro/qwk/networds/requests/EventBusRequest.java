/*
 * A plain mutable holder pairing a name with a context string. The constructor sets both, and the
 * setters can replace either one.
 */
package com.pelnoro.qwk.networds.requests;

public class EventBusRequest {
    private String Name;
    private String Context;

    public EventBusRequest(String name, String context) {
        Name = name;
        Context = context;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getContext() {
        return Context;
    }

    public void setContext(String context) {
        Context = context;
    }
}
