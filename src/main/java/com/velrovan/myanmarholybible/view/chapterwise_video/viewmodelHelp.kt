/*
 * Keeps Compose-observable playback state for an embedded YouTube video and builds the HTML page
 * that hosts the player. The page from getHTMLData loads the YouTube IFrame API and creates a
 * player with its controls hidden. It reports back through a JavaScript object named
 * AndroidInterface: the duration once the player is ready, every state change, and the current
 * time each second while the video plays. The page also defines playVideo, pauseVideo and seekTo,
 * which do nothing until the player exists. resetYoutubePlayer sets duration and progress back to
 * zero.
 */
package com.velrovan.myanmarholybible.view.chapterwise_video

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.velrovan.myanmarholybible.view.utils

class viewmodelHelp : ViewModel() {
    /**
     * These fields use snapshot state, so any composable that reads progress, totalduration or
     * state recomposes when one of them is written.
     */
    var progress by mutableFloatStateOf(0f)
    var totalduration by mutableFloatStateOf(0f)
    /**
     * Alias over totalduration with no logic of its own, so reading or writing either name touches
     * the same state.
     */
    var totalDuration: Float
        get() = totalduration
        set(total) {
            totalduration = total
        }
    var state  by mutableIntStateOf(0)

    /**
     * Builds the page with videoId as the player's video. Height depends on the device: a tablet
     * gives 700, and a phone, or a null activity from utils.getActivity, gives 1000, while width
     * is always 1000. The one-second progress timer starts only if none is running, so repeated
     * PLAYING events never stack intervals. Any of the other five listed states clears the timer
     * and sets it to null, so the next PLAYING starts a fresh one.
     */
    val getHTMLData = { videoId: String, isFullScreen: Boolean ->
        val activity = utils.getActivity()
        val height =  if(activity != null && utils.isTabDevice(activity.applicationContext) ) "700" else "1000"
        """
        <html>
            <body style="margin:0px;padding:0px;">
                <div id="player"></div>
                <script>
                    var player;
                    var progressInterval; // Persistent variable for progress tracking
                    
                    function onYouTubeIframeAPIReady() {
                        player = new YT.Player('player', {
                            height: $height,
                            width: '1000',
                            videoId: '$videoId',
                            playerVars: {
                                'controls': 0,
                                'modestbranding': 1,
                                'rel': 0,
                                'showinfo': 0
                            },
                            events: {
                                'onReady': onPlayerReady,
                                'onStateChange': onPlayerStateChange
                            }
                        });
                    }
                    
                    function onPlayerReady(event) {
                        var duration = player.getDuration(); // Get the total duration of the video
                        AndroidInterface.onDurationUpdate(duration); // Send the duration to Kotlin
                    }
                    
                    // Play video function
                    function playVideo() {
                        if (player) {
                            player.playVideo();
                        }
                    }
        
                    // Pause video function
                    function pauseVideo() {
                        if (player) {
                            player.pauseVideo();
                        }
                    }
        
                    // Seek to a specific time in the video
                    function seekTo(time) {
                        if (player) {
                            player.seekTo(time, true);
                        }
                    }
                  
                    function onPlayerStateChange(event) {
                        var state = event.data;
                        
                        AndroidInterface.onStateChange(state); // Send state change to Kotlin
                        
                        switch(state) {
                            case YT.PlayerState.PLAYING:
                                console.log("The video is playing.");
                                if (!progressInterval) {
                                    progressInterval = setInterval(function() {
                                        var currentTime = player.getCurrentTime();
                                        AndroidInterface.onProgressUpdate(currentTime); // Send progress to Kotlin
                                    }, 1000); // Update every 1 second
                                }
                                break;
                            case YT.PlayerState.PAUSED:
                            case YT.PlayerState.ENDED:
                            case YT.PlayerState.BUFFERING:
                            case YT.PlayerState.UNSTARTED:
                            case YT.PlayerState.CUED:
                                console.log("The video is paused or stopped.");
                                if (progressInterval) {
                                    clearInterval(progressInterval); // Stop progress updates
                                    progressInterval = null; // Reset the variable
                                }
                                break;
                        }
                    }
                </script>
                
                <script src="https://www.youtube.com/iframe_api"></script>
            </body>
        </html>
    """.trimIndent()
    }

    /**
     * Zeroes duration through the totalDuration setter and zeroes progress, leaving state as it
     * was.
     */
    fun resetYoutubePlayer() {
        totalDuration = 0f
        progress = 0f
    }
}
