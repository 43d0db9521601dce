/*
 * Event payload that adds board width and height to the inherited event fields; toString prints
 * all six as brace-delimited key:value pairs.
 */
package com.sc.lk.education.event;

public class BoardEventEntity extends NativeEventEntity {
    public int BoardHeight;
    public int BoardWidth;
    public BoardEventEntity(){

    }
    /**
     * Fills the four inherited fields; BoardHeight and BoardWidth stay 0 until assigned directly.
     */
    public BoardEventEntity(int typeId, String content, String acceptUserId, String sendUserId) {
        super();
        this.typeId = typeId;
        this.content = content;
        this.acceptUserId = acceptUserId;
        this.sendUserId = sendUserId;
    }



    @Override
    public String toString() {
        String str = "{typeId:"+typeId+",content:"+content+",acceptUserId:"+acceptUserId+",sendUserId:"+sendUserId
                +",BoardHeight:"+BoardHeight+",BoardWidth:"+BoardWidth+"}";
        return str;
    }
}
