/*
 * Unchecked, package-private exception that carries only a message.
 */
package com.sc.wxyk.util;

final class QuitCockroachException extends RuntimeException{

    public QuitCockroachException(String message){
        super(message);
    }
}
