/*
 * Names reflective members by passing each one to MemberFormatter.format.
 */
package unnamed;

import java.lang.reflect.Member;

final class MemberNameResolver extends AbstractNameResolver<Member>
{
    MemberNameResolver(final Class clz) {
        super(clz);
    }
    
    @Override
    public String toName(final Member member) {
        return MemberFormatter.format(member);
    }
}
