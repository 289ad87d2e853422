/*
 * States of audio playback; ExampleApp passes them to the play/pause button's updateState.
 */
package audio;

public enum AudioState {
    PLAYING, PAUSED, PREPARING
}
