package app.util2

/**
 * Writes a single newline for every sb.u_2 node.
 */
class NewlineRenderer<N : sb.r_2> : W9.j<sb.u_2> {
    override fun a(visitor: W9.l_2, node: sb.u_2) {
        visitor.c.a('\n')
    }

    companion object {
        val instance = NewlineRenderer<sb.r_2>()
    }
}
