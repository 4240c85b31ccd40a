// Piece of ActionSupplier.java: the kind 0 of ActionSupplier (a RouteConfig's fragment
// pattern), whose RouteConfig no file holds. The case goes back into the switch of ActionSupplier.invoke together with the
// import it uses; then this file is deleted.

// imports
import kotlin.text.Regex;

            /**
             * Kind 0 turns the fragmentPattern of the RouteConfig held in user into a Kotlin
             * Regex, building a new one on each call.
             */
            case 0:
                // A null fragment pattern yields null rather than a regex.
                String str = ((RouteConfig) this.user).fragmentPattern;
                if (str != null) {
                    return new Regex(str);
                }
                return null;
