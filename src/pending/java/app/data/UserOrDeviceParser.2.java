// Piece of UserOrDeviceParser.java (see WORKFLOW.md, 'Pieces A.2'): kind 0, the comment replies' parser, which parses
// app.dto.CommentsResponse, held by no file. The build's CommentsViewModel reads replies as app.dto.Comments (its
// CommentsApi calls return Call<Comments>), so pointing it back here needs CommentsResponse written and the replies'
// calls, handleCommentsResult and the API moved to it. The case goes back into the switch of UserOrDeviceParser.invoke then,
// with the import it uses; then this file is deleted.

// imports
import app.dto.CommentsResponse;

            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return (CommentsResponse) AppUtils.fromJson(CommentsResponse.class, str);
