/*
 * A shared callback that takes no arguments and does nothing when invoked.
 */
package com.gardenor.app.ui.home.browse.search

object EmptyAction : Function0<Unit> {
	override fun invoke() {
	}
}
