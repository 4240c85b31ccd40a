// Piece of UserOrDeviceParser.java (see WORKFLOW.md, 'Pieces A.2'): kind 0, the comment replies' parser, which parses
// app.dto.CommentsResponse, held by no file. The first commit's CommentsViewModel and api/CommentApi named it (the
// replies' and post comments' `default = CommentsResponse(emptyList())`, handleCommentsResult's
// Result<CommentsResponse>, the two Call<CommentsResponse>), but none of those lines stands in the build: the build
// reads both lists as the first commit's app.dto.Comments (results, next), parsed inline, and no line in
// src/main/java or src/pending/java names CommentsResponse now but this piece. So nothing in the build needs it
// written; kind 0 comes back, with CommentsResponse written from those callers, only if CommentsViewModel goes back to
// its first-commit lines. The case goes back into the switch of UserOrDeviceParser.invoke then, with the import it
// uses; then this file is deleted.

// imports
import app.dto.CommentsResponse;

            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return (CommentsResponse) AppUtils.fromJson(CommentsResponse.class, str);
