// Piece of ActionLambda.java: the kinds 1 of ActionLambda, whose targets
// (NavigationContext (navigator)) wait for what the build does not hold (see below). Each case goes back into the switch of ActionLambda with its screen,
// together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into ActionLambda against src/main/java and the class path; A.b is a member that
// the build's A does not hold, or holds privately where said): kind 1: app.callbacks2.ActionNavigator, held by no
// file; app.callbacks2.NavigationContext, held by no file; app.callbacks2.NavigationState, held by no file.

// imports
import app.callbacks2.ActionNavigator;
import app.callbacks2.NavigationContext;
import app.callbacks2.NavigationState;
import android.content.Context;

			case 1:
				/**
				 * Kind 1 expects owner to be a NavigationContext, whose host and context supply
				 * the navigator's arguments.
				 */
				NavigationContext navContext = (NavigationContext) owner;
				
				// Read only so that ActionNavigator is initialized first.
				Object Default = ActionNavigator.DEFAULT;
				/**
				 * The state comes from the context's host, so a null host throws here, before the
				 * navigator is built.
				 */
				NavigationState state = navContext.host.state;
				/**
				 * Each invocation builds a new navigator from the context and the host state, in
				 * that order.
				 */
				Context context = navContext.context;
				
				// Any kind other than 0 expects a NavigationContext and returns a new navigator,
				// not Unit.
				return new ActionNavigator(context, state);
