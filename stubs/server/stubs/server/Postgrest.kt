// Part of the stand-in for the cloud backend: the subset of PostgREST's query language that the
// app's supabase-kt calls use (select, eq/neq/gt/gte/lt/lte/in/is filters, or/and groups, order,
// limit, offset and Range), over in-memory tables.
package stubs.server

import java.time.Instant
import java.time.OffsetDateTime
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

typealias Row = JsonObject

/** One filter: a test on a column, or an or/and group of filters. */
sealed interface Filter {
    fun test(row: Row): Boolean

    data class Op(val column: String, val op: String, val value: String, val negate: Boolean = false) : Filter {
        override fun test(row: Row): Boolean {
            val cell = row[column]
            val result = when (op) {
                "eq" -> compare(cell, value) == 0
                "neq" -> compare(cell, value) != 0
                "gt" -> compare(cell, value).let { it != null && it > 0 }
                "gte" -> compare(cell, value).let { it != null && it >= 0 }
                "lt" -> compare(cell, value).let { it != null && it < 0 }
                "lte" -> compare(cell, value).let { it != null && it <= 0 }
                "in" -> splitList(value.removePrefix("(").removeSuffix(")")).any { compare(cell, unquote(it)) == 0 }
                "is" -> when (value) {
                    "null" -> cell == null || cell is JsonNull
                    "true" -> text(cell) == "true"
                    "false" -> text(cell) == "false"
                    else -> false
                }
                else -> throw IllegalArgumentException("operator $op is not supported")
            }
            return result != negate
        }
    }

    data class Group(val and: Boolean, val parts: List<Filter>) : Filter {
        override fun test(row: Row) = if (and) parts.all { it.test(row) } else parts.any { it.test(row) }
    }

    companion object {
        /** Parses a query parameter `column=op.value` (op may start with `not.`). */
        fun param(column: String, expr: String): Filter = when (column) {
            "or", "and" -> Group(column == "and", splitList(expr.removePrefix("(").removeSuffix(")")).map(::inner))
            else -> op(column, expr)
        }

        private fun op(column: String, expr: String): Filter {
            val negate = expr.startsWith("not.")
            val rest = expr.removePrefix("not.")
            return Op(column, rest.substringBefore('.'), unquote(rest.substringAfter('.')), negate)
        }

        /** Parses a part of an or/and list: `col.op.value`, `and(...)` or `or(...)`. */
        private fun inner(s: String): Filter {
            for (g in listOf("and", "or", "not.and", "not.or")) {
                if (s.startsWith("$g(")) return Group(g.endsWith("and"), splitList(s.substring(g.length + 1, s.length - 1)).map(::inner))
            }
            return op(s.substringBefore('.'), s.substringAfter('.'))
        }
    }
}

/** Splits on commas outside parentheses and double quotes. */
fun splitList(s: String): List<String> {
    val out = mutableListOf<String>()
    var depth = 0
    var quoted = false
    val cur = StringBuilder()
    for (c in s) {
        when {
            c == '"' -> { quoted = !quoted; cur.append(c) }
            !quoted && c == '(' -> { depth++; cur.append(c) }
            !quoted && c == ')' -> { depth--; cur.append(c) }
            !quoted && depth == 0 && c == ',' -> { out.add(cur.toString()); cur.clear() }
            else -> cur.append(c)
        }
    }
    if (cur.isNotEmpty()) out.add(cur.toString())
    return out.map { it.trim() }
}

fun unquote(s: String) = if (s.length >= 2 && s.startsWith('"') && s.endsWith('"')) s.substring(1, s.length - 1) else s

fun text(e: JsonElement?): String? = when (e) {
    null, JsonNull -> null
    is JsonPrimitive -> e.content
    else -> e.toString()
}

private fun instant(s: String): Instant? = runCatching { OffsetDateTime.parse(s).toInstant() }.getOrNull()
    ?: runCatching { Instant.parse(s) }.getOrNull()
    ?: runCatching { OffsetDateTime.parse(s.replace(' ', 'T')).toInstant() }.getOrNull()

/** Compares a cell with a filter value: as numbers, else as times, else as text; null when the cell is null. */
fun compare(cell: JsonElement?, value: String): Int? {
    val a = text(cell) ?: return null
    val x = a.toBigDecimalOrNull()
    val y = value.toBigDecimalOrNull()
    if (x != null && y != null) return x.compareTo(y)
    val ia = instant(a)
    val ib = instant(value)
    if (ia != null && ib != null) return ia.compareTo(ib)
    return a.compareTo(value)
}

/** `order=a.asc,b.desc.nullslast` */
fun ordering(spec: String?): Comparator<Row>? {
    if (spec.isNullOrBlank()) return null
    return spec.split(',').map { part ->
        val bits = part.split('.')
        val col = bits[0]
        val cmp = Comparator<Row> { r1, r2 ->
            val a = text(r1[col])
            val b = text(r2[col])
            when {
                a == null && b == null -> 0
                a == null -> 1
                b == null -> -1
                else -> compare(r1[col], b) ?: 0
            }
        }
        if ("desc" in bits) cmp.reversed() else cmp
    }.reduce { a, b -> a.then(b) }
}

/** `select=a,b,c` (a `*` keeps every column; embedded resources are not served). */
fun project(row: Row, select: String?): Row {
    if (select.isNullOrBlank() || select.trim() == "*") return row
    val cols = splitList(select).map { it.substringAfter(':').trim() }
    return JsonObject(row.filterKeys { it in cols })
}
