// Piece of ViewActionRunner.java: the kind 0 of ViewActionRunner (a RouteConfig's path,
// whose RouteConfig no file holds). It goes back into the switch of ViewActionRunner.invoke with its screen, together
// with the imports it uses; then this file is deleted.

            case 0:
                /**
                 * Kind 0 tests the path of the RouteConfig held in user against the shared
                 * RouteConfig.validator and returns the boxed result.
                 */
                String str = ((RouteConfig) this.user).path;
                // A null path counts as not matching.
                return Boolean.valueOf(str != null && RouteConfig.validator.matches(str));
