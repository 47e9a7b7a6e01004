package app.client.core.element.render;

/**
 * Draws a virtual game layout; the layout holds one (none is set yet).
 */
public interface GameRenderer {
}
