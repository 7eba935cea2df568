// Stand-in for the code viewer's font choice: a library that no registry serves, written for this
// app. Consolas is shown with the platform's monospace typeface.
package io.github.kbiakov.codeview.highlight;

public enum Font { Consolas }
