/*
 * A BaseViewModel with no state of its own, built through the no-argument constructor.
 */
package app.viewmodel

class PlaceholderViewModel : BaseViewModel()
