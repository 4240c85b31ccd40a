/*
 * Injection contract that LiveServiceBase casts its generated Hilt component to.
 */
package app.service;

import com.gardenor.app.domain.services.LiveService;

public interface LiveServiceInjector {
    void injectLiveService(LiveService liveService);
}
