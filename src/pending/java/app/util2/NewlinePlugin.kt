package app.util2

/**
 * Registers NewlineVisitor for sb.u_2 nodes.
 */
class NewlinePlugin : W9.a_2() {
    override fun f(builder: W9.l_2.a_2) {
        builder.a(sb.u_2::class.java, NewlineVisitor.instance)
    }
}
