/*
 * Mutable pair of integer bounds, start and end, both starting at 0.
 */
package app.content.model

class Span {
    var start = 0
    var end = 0
}
