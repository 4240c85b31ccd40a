/*
 * Wraps three conversions in one Kotlin one-argument function, with the kind fixed at construction
 * choosing the branch. Kind 0 ignores its list and returns Unit. Kind 1 parses a JSON string into
 * an InvitationSendResponse, and kind 2 parses one into a UserAccount, both through
 * AppUtils.fromJson.
 */
package app.home.hilt;

import app.dto.InvitationSendResponse;
import app.dto.UserAccount;

import com.gardenor.app.utils.AppUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final public class ClassLookupFunction implements Function1 {

    final public int kind;
    
    public ClassLookupFunction(int kind) {
        this.kind = kind;
    }
    

    private Object invoke0(List works) {
        return Unit.INSTANCE;
    }
    
    private Object invoke1(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return AppUtils.fromJson(InvitationSendResponse.class, it);
    }

    private Object invoke2(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return AppUtils.fromJson(UserAccount.class, it);
    }

    
    @Override
    public Object invoke(Object input) {
        // Any kind other than 0 or 1 takes the UserAccount branch, so the input must then be a
        // String or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                return invoke0((List) input);
            case 1:
                return invoke1((String) input);
            default: // case 2
                return invoke2((String) input);
        }
    }

}
