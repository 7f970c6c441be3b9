// Stand-in for the app's Parse server: view records ("act-view"), sent by the app when a question or answer page opens.
// A signed-in user's view is one Activity row per target (type 50), its viewedAt moved to the latest view; the page
// functions themselves count viewedNum, so this adds no count.
const { M, TYPE, ACT, CODE, fail, ok, define, getObj } = require('./common');

const CLASS_OF = { [TYPE.QUESTION]: 'Question', [TYPE.ANSWER]: 'Answer' };

define('act-view', async (p, user) => {
  const type = Number(p.targetType);
  if (Number(p.type) !== ACT.VIEW || !CLASS_OF[type]) fail(CODE.BAD_PARAMS, 'unsupported view');
  const target = await getObj(CLASS_OF[type], p.targetId);
  if (!target) fail(CODE.NOT_FOUND, 'target not found');
  if (user) {
    let view = await new Parse.Query('Activity').equalTo('createdBy', user.id).equalTo('type', ACT.VIEW)
      .equalTo('targetId', target.id).first(M);
    if (!view) view = new Parse.Object('Activity').set({ type: ACT.VIEW, createdBy: user.id, targetId: target.id, targetType: type });
    await view.set('viewedAt', new Date()).save(null, M);
  }
  return ok(true);
});
