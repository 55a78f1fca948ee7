package com.zenlenix.basebean;

import com.zenlenix.enums.StudentEnum;

/**
 * Event sent over RxBus: id tells what happened, message or msgEntity carries the value.
 */
public class StudentEvent {
    private StudentEnum id;
    private String message;
    private Object msgEntity;

    public StudentEvent(StudentEnum id, String message) {
        this.id = id;
        this.message = message;
    }

    public StudentEvent(StudentEnum id, Object msgEntity) {
        this.id = id;
        this.msgEntity = msgEntity;
    }

    public StudentEnum getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public Object getMsgEntity() {
        return msgEntity;
    }
}
