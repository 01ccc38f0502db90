@file:JvmName("ComposeInterop")

// Java-callable wrappers for Compose members whose JVM names Java can't write (members taking or
// returning inline value classes such as Dp and Color, and hidden members). The decompiled Java
// composables call these in place of the mangled members; each wrapper calls the real member.
package app.compose.interop

// ---- part ui

// ---- part settings

// ---- part player

// ---- part browse

// ---- part catalog

// ---- part sync

// ---- part cache

// ---- part start
