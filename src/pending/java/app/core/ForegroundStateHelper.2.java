// Piece of ForegroundStateHelper.java: its CarouselItem.Event role, over carousel.CarouselItem.Event
// and listeners.EventListener, which no file holds (nothing in the build calls it). It goes back into ForegroundStateHelper, with
// CarouselItem.Event among its interfaces and the imports it uses, once they are written; then this file is deleted.

// imports
import carousel.CarouselItem;
import listeners.EventListener;

    /**
     * Casts the event object to EventListener and calls only getClass on it, so its only effects
     * are ClassCastException for another type or NullPointerException for null.
     */
    @Override
    public void invoke(Object obj) {
        EventListener listener = (EventListener) obj;
        listener.getClass();
    }
