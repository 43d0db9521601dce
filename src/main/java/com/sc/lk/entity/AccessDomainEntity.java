/*
 * Holds four server address strings and has no logic.
 */
package com.sc.lk.entity;

public class AccessDomainEntity {
    public String socketServer;
    public String fdfsServer;
    public String pdfPreview;

    public String liveSocketServer;
}
