package app.layer

/**
 * Lets layers look up other layers by name, read the current layer and switch layers.
 */
interface LayerRefer {
    fun findLayer(name: String): BaseLayer?

    fun getCurrentLayer(): BaseLayer?

    fun switchLayer(layer: BaseLayer?, animated: Boolean)
}
