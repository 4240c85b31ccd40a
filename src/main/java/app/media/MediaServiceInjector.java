/*
 * Declares the one injection entry point that fills a MediaService's injected fields.
 */
package app.media;

import com.gardenor.app.ui.home.player.media.MediaService;

/**
 * Injects MediaService's fields from the service component (see ServiceInjector).
 */
public interface MediaServiceInjector {
    void injectMediaService(MediaService instance);
}
