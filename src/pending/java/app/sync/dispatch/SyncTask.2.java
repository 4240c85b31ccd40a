// Piece of SyncTask.java: its second role, a task of the datatransport runtime's
// copy in app/sync (m4.a_2.a_3), which stays pending. It goes back, with "implements m4.a_2.a_3" and the import,
// once that copy compiles; then this file is deleted.

// imports
import app.sync.dispatch.m_2;

    @Override
    public Object e() {
        // The owner is cast to m_2 and the key to e4.l_2; whatever its c field's H returns is
        // handed back unchanged.
        return ((m_2) this.owner).c.H((e4.l_2) this.key);
    }
