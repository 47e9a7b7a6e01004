package app.tabs

/**
 * One tab of the main-page JSON: its title, the ref that names it, and the game ids (or "config..."
 * selectors) it lists.
 */
data class TabContent(val ref: String, val title: String, val games: List<String>)
