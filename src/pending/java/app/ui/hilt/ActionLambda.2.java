// Piece of ActionLambda.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 1 of ActionLambda, whose targets
// (NavigationContext (navigator)) are not in the build yet. Each case goes back into the switch of ActionLambda with its screen,
// together with the imports it uses; then this file is deleted.

// imports
import app.callbacks2.ActionNavigator;
import app.callbacks2.NavigationContext;
import app.callbacks2.NavigationState;
import android.content.Context;

			case 1:
				NavigationContext navContext = (NavigationContext) owner;
				
				// Read only so that ActionNavigator is initialized first.
				Object Default = ActionNavigator.DEFAULT;
				NavigationState state = navContext.host.state;
				Context context = navContext.context;
				
				// Any kind other than 0 expects a NavigationContext and returns a new navigator,
				// not Unit.
				return new ActionNavigator(context, state);
