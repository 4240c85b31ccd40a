/*
 * Hands one AddedPost to the DAO's updateAdapter.handle on the SQLiteConnection given to invoke
 * and returns Unit; a connection of another type fails the cast and null fails the not-null check.
 */
package app.data.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.model.AddedPost;

public final class InsertPostLambda implements Function1 {
    public final PostDaoImpl repository;
    public final AddedPost post;

    public InsertPostLambda(PostDaoImpl repository, AddedPost post) {
        this.repository = repository;
        this.post = post;
    }

    @Override
    public final Object invoke(Object p0) {
        SQLiteConnection _connection = (SQLiteConnection) p0;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        this.repository.updateAdapter.handle(_connection, this.post);
        return Unit.INSTANCE;
    }
}
