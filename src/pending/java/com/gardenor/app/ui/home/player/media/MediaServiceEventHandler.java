/*
 * Forwards an event: handleEvent builds a block holding the event, the state and the service, and
 * passes it with the service's serviceScope to Na.e_2.h.
 */
package com.gardenor.app.ui.home.player.media;

import q4.j0_2;

public final class MediaServiceEventHandler {

    public final MediaService mediaService;

    public MediaServiceEventHandler(MediaService mediaService) {
        this.mediaService = mediaService;
    }

    public final void handleEvent(q4.b_2.a_2 event, j0_2 state) {

        int i = MediaService.NOTIFICATION_ID;
        MediaService mediaService = this.mediaService;
        Na.e_2.h(mediaService.serviceScope, null, null, new MediaService$exoPlayer$2$2$1$1(event, state, mediaService, null), 3);
    }

}
