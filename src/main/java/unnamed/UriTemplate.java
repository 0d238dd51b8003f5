/*
 * Compiles a URI template into a regular expression plus the variable names in the order they
 * appear. Each match of VARIABLE_PATTERN becomes one capture group, so group n of toPattern()
 * belongs to the name at index n-1 of getVariableNames(). Literal text between variables is
 * quoted.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class UriTemplate {

    private final List<String> variableNames;
    private final StringBuilder regex;

    UriTemplate(String uriTemplate) {
        this.variableNames = new LinkedList();
        this.regex         = new StringBuilder();
        Checks.notNull(uriTemplate, "'uriTemplate' must not be null");
        Matcher m = TemplatePatterns.VARIABLE_PATTERN.matcher(uriTemplate);
        int     i = 0;
        while (m.find()) {
            this.regex.append(this.literalPart(uriTemplate, i, m.start()));
            String var = m.group(1);
            // The name is split at the first ':'. Without one, the variable matches any text with
            // "(.*)".
            int idx = var.indexOf(58);
            if (idx == -1) {
                this.regex.append("(.*)");
                this.variableNames.add(var);
            } 
            else {
                // A ':' with nothing after it, as in "id:", is rejected.
                if (idx + 1 == var.length()) {
                    throw new IllegalArgumentException("No custom regular expression specified after ':' in \"" + var + "\"");
                }
                // Everything after the first ':' is inserted unquoted as the group's regex.
                // "n:\d+" gives the group "(\d+)" and the name "n".
                String  regexPart = var.substring(idx + 1, var.length());
                this.regex.append('(');
                this.regex.append(regexPart);
                this.regex.append(')');
                this.variableNames.add(var.substring(0, idx));
            }
            i = m.end();
        }
        this.regex.append(this.literalPart(uriTemplate, i, uriTemplate.length()));
        int  len = this.regex.length();
        // Only the last character is checked, so at most one '/' is removed.
        if(len > 0 && this.regex.charAt(len - 1) == '/') {
		this.regex.deleteCharAt(len - 1);
        }
    }
    
    private String literalPart(String str, int start, int end) {
        // Equal indices give "", so no empty quoted section is added between adjacent variables.
        return start == end ? "" : Pattern.quote(str.substring(start, end));
    }


    final List<String> getVariableNames() {
        return Collections.unmodifiableList(this.variableNames);
    }

    final Pattern toPattern() {
        // Compiles afresh on every call; nothing is cached.
        return Pattern.compile(this.regex.toString());
    }
}
