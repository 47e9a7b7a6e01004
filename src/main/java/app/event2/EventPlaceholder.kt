/*
 * Empty class with no fields, methods, or data-class equality.
 */
package app.event2

class EventPlaceholder {
}
