package app.event;

/**
 * An event handed to a screen callback.
 */
public class Event {
}
