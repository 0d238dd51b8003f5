/*
 * Turns reflective members into readable names in two steps: memberType sorts a member into field,
 * method or constructor, and format builds the text from that kind and the declaring class. A
 * MemberInfo reports its own kind through its memberType field, so it is formatted by that kind,
 * not by its runtime class.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;

/**
 * Renders a field, method or constructor as its declaring class's name followed by the member,
 * e.g. "com.Foo.bar", "com.Foo.baz()" and "com.Foo.<init>()".
 */
final class MemberFormatter {

    private MemberFormatter() {
    }

    /**
     * MemberInfo is checked first because it carries its own kind. Any other Member implementation
     * gets an IllegalArgumentException naming its class.
     */
    static Class<? extends Member> memberType(Member member) {
        if (member instanceof MemberInfo) {
            return ((MemberInfo) member).memberType;
        } else if (member instanceof Field) {
            return Field.class;
        } else if (member instanceof Method) {
            return Method.class;
        } else if (member instanceof Constructor) {
            return Constructor.class;
        }
        throw new IllegalArgumentException(
            "Unsupported implementation class for Member, " + member.getClass());
    }

    static String format(Member member) {
        Class<? extends Member> memberType = memberType(member);
        if (memberType == Method.class) {
            // Parameters are never listed, so bar(int) and bar(String) in com.Foo both give
            // "com.Foo.bar()".
            return member.getDeclaringClass().getName() + "." + member.getName() + "()";
        } else if (memberType == Field.class) {
            return member.getDeclaringClass().getName() + "." + member.getName();
        } else if (memberType == Constructor.class) {
            return member.getDeclaringClass().getName() + ".<init>()";
        }
        // Reached only when memberType yields a kind other than these three.
        throw new AssertionError();
    }
}
