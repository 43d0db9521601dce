// Stand-in for zhangke's WebSocket helper ErrorResponse: a failed send. This stand-in sends nothing for
// the app, so it never makes one.
package com.zhangke.websocket.response;

public class ErrorResponse {
}
