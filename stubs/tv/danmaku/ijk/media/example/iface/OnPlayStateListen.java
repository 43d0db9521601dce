// Stand-in for the ijkplayer example's OnPlayStateListen: the player's prepared, error and completion
// events.
package tv.danmaku.ijk.media.example.iface;

public interface OnPlayStateListen {
    void onPreparedListener();

    void onErrorListener();

    void onCompletionListener();
}
