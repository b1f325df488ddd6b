/*
 * Joins LanguageProvider, BoolListenerRegistry and SystemBarLauncher into one type and declares no
 * members of its own.
 */
package unnamed

interface MultiContract
    : LanguageProvider, BoolListenerRegistry, SystemBarLauncher
