package app.data.dao;

import app.model.AddedPost;

/**
 * Writes one post through the DAO's adapter inside the connection the database layer supplies.
 */
public final class InsertPostLambda implements Ba.l_2 {
    public final PostDaoImpl repository;
    public final AddedPost post;

    public InsertPostLambda(PostDaoImpl repository, AddedPost post) {
        this.repository = repository;
        this.post = post;
    }

    @Override
    public final Object invoke(Object p0) {
        c1.a_2 _connection = (c1.a_2) p0;
        Ca.i_2.f(_connection, "_connection");
        // The adapter is the one named updateAdapter, so this goes through that adapter's write
        // path on the given connection.
        this.repository.updateAdapter.d(_connection, this.post);
        return ma.l_2.a;
    }
}
