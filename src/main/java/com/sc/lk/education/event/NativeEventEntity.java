/*
 * Base event payload of public mutable fields: a type code, text content, and receiver and sender
 * user ids. Subclasses reuse these fields and add their own data.
 */
package com.sc.lk.education.event;

/**
 * DESCRIBE:Native数据信息
 */

public class NativeEventEntity {
    public int typeId;
    public String content;
    public String acceptUserId;
    public String sendUserId;

    public NativeEventEntity(){

    }

    /**
     * Leaves content and acceptUserId null, which toString prints as the text null.
     */
    public NativeEventEntity(int typeId,String sendUserId){
        this.typeId = typeId;
        this.sendUserId = sendUserId;
    }

    public NativeEventEntity(int typeId, String content, String acceptUserId, String sendUserId) {
        this.typeId = typeId;
        this.content = content;
        this.acceptUserId = acceptUserId;
        this.sendUserId = sendUserId;
    }

    @Override
    public String toString() {
        return "{typeId:"+typeId+",content:"+content+",acceptUserId:"+acceptUserId+",sendUserId:"+sendUserId+"}";
    }
}
