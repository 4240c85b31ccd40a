package app.data.dao;

/**
 * Deletes the added post with the given id; an id with no row deletes nothing and does not fail.
 */
public final class DeleteAddedPostLambda implements Ba.l_2 {
    public final int id;

    public DeleteAddedPostLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object p0) {
        c1.a_2 _connection = (c1.a_2) p0;
        Ca.i_2.f(_connection, "_connection");
        String _sql = "DELETE FROM posts_added WHERE id=?";
        c1.c_2 _stmt = _connection.e1(_sql);
        try {
            _stmt.l(1, this.id);
            // A single step runs the DELETE; the result is not checked.
            _stmt.Y0();
            return ma.l_2.a;
        } finally {
            _stmt.close();
        }
    }
}
